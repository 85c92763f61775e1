/*
 * Keeps the upcoming fixture meetings as one Gson JSON string in a Preferences DataStore. Saves
 * write the whole list on the injected global scope. Reads turn each DataStore snapshot into that
 * key's string and parse it back. A missing, empty or unreadable value comes out as null.
 */
package watch.horseraces.logic

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

import watch.horseraces.core.utils.di.qualifiers.GlobalScope
import watch.horseraces.logic.model.fixture.FixtureMeeting

@Singleton
class DefaultPersistentCache @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    internal val gson: Gson,
    @GlobalScope private val globalScope: CoroutineScope,
) : PersistentCache {

    internal val upcomingFixturesKey = stringPreferencesKey(FIXTURES_KEY)

    // Emits the current stored value first, then follows further updates
    override val cachedUpcomingFixturesFlow: Flow<List<FixtureMeeting>?> =
        dataStore.data.onStart { emit(dataStore.data.first()) }
            .map { it[upcomingFixturesKey] }
            .map { jsonFixtures ->
                val notNullOrEmptyString = if (jsonFixtures.isNullOrEmpty()) "" else jsonFixtures
                // Gson gives null for empty input, so a missing key yields null rather than an
                // empty list.
                notNullOrEmptyString.fromJsonOrNull<List<FixtureMeeting>>()
            }

    override fun saveUpcomingFixtures(upcomingFixtures: List<FixtureMeeting>) {
        // Launching makes the call return before the write finishes, and callers cannot await it;
        // each save replaces the whole stored list.
        globalScope.launch {
            dataStore.edit { settings ->
                settings[upcomingFixturesKey] = upcomingFixtures.toJson()
            }
        }
    }

    private fun Any.toJson(): String = gson.toJson(this)

    private inline fun <reified T> String.fromJsonOrNull(): T? {
        return try {
            // Reified T lets the TypeToken keep the full generic type, such as
            // List<FixtureMeeting>, so elements become FixtureMeeting objects.
            val type = object : TypeToken<T>() {}.type
            gson.fromJson<T>(this, type)
        } catch (e: Exception) {
            Timber.w(e, "Could not parse json to an object using gson")
            null
        }
    }

    private companion object {
        const val FIXTURES_KEY = "2f2h4o8lqbh"
    }
}
