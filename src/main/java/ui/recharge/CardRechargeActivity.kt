/*
 * Static help screen on recharging a metro smart card. It reuses the activity_info layout and sets
 * up a back-arrow toolbar through DialogUtil.
 */
package ui.recharge

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sensiblelabs.delhimetroguide.R
import routeui.DialogUtil

// The smart-card recharge screen: the toolbar and how to recharge the card.
class CardRechargeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        DialogUtil.setupToolbar(this, "Card Recharge")
        // The text is set in code, so it lives here rather than in string resources, and it
        // replaces whatever the layout holds.
        findViewById<TextView>(R.id.infoText).text =
            "Recharge your metro smart card at any station's ticket counter or recharge machine, " +
                "or online through a payment app with the card number printed on the card."
    }
}
