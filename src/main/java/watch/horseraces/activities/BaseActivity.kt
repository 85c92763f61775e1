package watch.horseraces.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import watch.horseraces.R

/**
 * Base of the activities that are not Hilt entry points themselves.
 */
open class BaseActivity : AppCompatActivity()

/**
 * Shows [R.layout.activity_screen_host]: a toolbar whose up arrow goes back, and [R.id.container]
 * holding the fragment that [create] makes. The fragment is added on first creation only; after
 * recreation the fragment manager restores it.
 */
internal fun AppCompatActivity.hostInContainer(
    title: CharSequence?,
    savedInstanceState: Bundle?,
    create: () -> Fragment?,
) {
    setContentView(R.layout.activity_screen_host)
    val toolbar = findViewById<Toolbar>(R.id.my_awesome_toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.title = title ?: ""
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    if (savedInstanceState == null) {
        create()?.let { supportFragmentManager.beginTransaction().add(R.id.container, it).commit() }
    }
}
