/*
 * Static guide screen. onCreate loads the shared activity_info layout, sets a toolbar with a back
 * arrow through DialogUtil.setupToolbar, and fills the single infoText view with fixed travel
 * rules.
 */
package ui.metroguide

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sensiblelabs.delhimetroguide.R
import routeui.DialogUtil

// The metro guide screen: the toolbar and the travel rules.
class MetroGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        DialogUtil.setupToolbar(this, "Metro Guide")
        // The rules are one string joined by newlines, so infoText shows each rule on its own
        // line.
        findViewById<TextView>(R.id.infoText).text =
            "Buy a token or use a smart card at the entry gate.\n" +
                "Keep your token or card until you exit.\n" +
                "Stand behind the yellow line on the platform.\n" +
                "Let passengers get off before you board.\n" +
                "Seats are reserved for women, elderly and disabled passengers.\n" +
                "Eating, drinking and smoking are not allowed in trains."
    }
}
