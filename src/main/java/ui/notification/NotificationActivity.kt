/*
 * Hosts the news list. onCreate sets the layout and a back-arrow toolbar titled News, then puts a
 * NewsListFragment into fragContainer.
 */
package ui.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sensiblelabs.delhimetroguide.R
import news.NewsListFragment
import routeui.DialogUtil

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        DialogUtil.setupToolbar(this, "News")
        // Added once; after a rotation the fragment manager restores it.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment attaches after onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.fragContainer, NewsListFragment()).commit()
        }
    }
}
