package ui.metromap

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sensiblelabs.delhimetroguide.R
import routeui.DialogUtil

// The metro map screen: the toolbar and the map picture (a placeholder image).
class MapActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // Follows setContentView because setupToolbar looks for the toolbar in activity_map.
        DialogUtil.setupToolbar(this, "Metro Map")
    }
}
