/*
 * Holds one TripitacaDatabase instance and exposes it as database.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase

class LocalDatabaseHolder(tripitacaDatabase: TripitacaDatabase) {
    val database = tripitacaDatabase


}
