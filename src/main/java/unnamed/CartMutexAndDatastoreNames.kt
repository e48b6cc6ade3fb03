package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// Names the waiting files use for things the build holds under another name.

/** The store of the store-backed repository that LocalDatastoreCollector2 casts the data source to. */
val ApiRepositoryImpl.preferences: DataStore<Preferences> get() = dataStore
