package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

// Names the waiting files use for things the build holds under another name.

/** The preferences store's stream of values (LocalDatastoreCollectCoroutine): DataStore's data. */
fun DataStore<Preferences>.flow(): Flow<Preferences> = data

/** The preferences store's stream of values, called as data() (LocalDatastoreCollector2): DataStore's data. */
fun DataStore<Preferences>.data(): Flow<Preferences> = data

/** The store of the store-backed repository that LocalDatastoreCollector2 casts the data source to. */
val ApiRepositoryImpl.preferences: DataStore<Preferences> get() = dataStore
