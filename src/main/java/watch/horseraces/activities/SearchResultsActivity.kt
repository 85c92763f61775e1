/*
 * Looks up horses by the name submitted in the toolbar's SearchView through
 * ATRClient.searchForHorse. The subscription is kept in search, so a new query or the activity's
 * destruction disposes of the one in flight. Found horses fill the list through
 * SearchResultAdapter. An empty result or an error replaces the list with a message.
 */
package watch.horseraces.activities

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import watch.horseraces.R
import watch.horseraces.adapter.recyclerview.SearchResultAdapter
import watch.horseraces.logic.rx.ATRClient

/**
 * Horse search: the name typed in the toolbar is looked up, and each horse found opens its form.
 */
@AndroidEntryPoint
class SearchResultsActivity : Hilt_SearchResultsActivity() {

    private lateinit var searchView: SearchView
    private lateinit var results: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var message: TextView
    /**
     * The current search subscription; it is null until the first non-blank query is submitted.
     */
    private var search: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_results)
        val toolbar = findViewById<Toolbar>(R.id.my_awesome_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        results = findViewById(R.id.searchResultsRecyclerView)
        progress = findViewById(R.id.searchProgressBar)
        message = findViewById(R.id.searchMessageTextView)
        results.layoutManager = LinearLayoutManager(this)
        searchView = findViewById(R.id.horseSearchView)
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                searchView.clearFocus()
                return true
            }

            // Returning false leaves typing to the view's default handling, so searches start only
            // on submit.
            override fun onQueryTextChange(newText: String) = false
        })
    }

    override fun onDestroy() {
        search?.dispose()
        super.onDestroy()
    }

    private fun search(text: String) {
        val query = text.trim()
        // The previous search is disposed before the blank check, so submitting only spaces still
        // cancels a pending search while leaving the old list on screen.
        search?.dispose()
        if (query.isEmpty()) return
        progress.visibility = View.VISIBLE
        message.visibility = View.GONE
        search = ATRClient.searchForHorse(query).subscribe({ horses ->
            progress.visibility = View.GONE
            results.adapter = SearchResultAdapter(horses)
            // For an empty result the adapter is set first, and showMessage then removes it again
            // and shows the no-results text.
            if (horses.isEmpty()) showMessage(getString(R.string.search_no_results))
        }, { error ->
            Timber.e(error)
            showMessage(getString(R.string.search_failed))
        })
    }

    /**
     * Serves both the empty and the failed outcome: it hides the spinner, detaches the list's
     * adapter and shows the given text.
     */
    private fun showMessage(text: String) {
        progress.visibility = View.GONE
        results.adapter = null
        message.text = text
        message.visibility = View.VISIBLE
    }
}
