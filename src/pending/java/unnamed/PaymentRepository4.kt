package unnamed

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.typeOf

/**
 * Repository for payment operations: address submission and encrypted card charges.
 */
class PaymentRepository4(
    wrapperHolder: WrapperHolder
) {

    /**
     * Built once per repository from the wrapper holder. Both address submission and charges go
     * through this service.
     */
    val transactionApi: PaystackChargeService =
        wrapperHolder.createPaystackService()
    /**
     * Used here only to encrypt the card JSON in charge.
     */
    val requestCache: RequestCache = RequestCache(16)
    /**
     * Reading value forces the lazy when the repository is constructed. The cast throws
     * ClassCastException if it holds another type.
     */
    val eventManager: EventManager = Common.eventManagerLazy.value as EventManager
    val jsonConfigurer: LazyValue = Lazies.of(ConfigLambdas.jsonConfigurer)

    /**
     * Submits the user's address for the given access code.
     *
     * @param accessCode The access code from charge response
     * @param address User's address
     * @param city User's city
     * @param state User's state
     * @param zipCode User's zip code
     */
    fun verifyAddress(
        accessCode: String,
        address: String,
        city: String,
        state: String,
        zipCode: String
    ): ChatListDefaults {
        // The fields are sent exactly as given, with no trimming or checks.
        return ApiCalls.wrapCall(
            transactionApi.submitAddress(
                SubmitAddressRequest(
                    accessCode = accessCode,
                    address = address,
                    city = city,
                    state = state,
                    zipCode = zipCode
                )
            )
        )
    }

    /**
     * Serializes the card parameters to JSON, encrypts them with the given key
     * and submits the charge.
     *
     * @param accessCode The access code of the transaction
     * @param cardParams Card parameters
     * @param encryptionKey Key used to encrypt the card JSON
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * None of the listed crypto exceptions is caught here. They reach the caller, and the Throws
     * list lets Java callers catch them.
     */
    fun charge(
        accessCode: String,
        cardParams: CardParams,
        encryptionKey: String
    ): ChatListDefaults {
        // Convert CardParams to JSON string
        val json = JsonCodec.shared
        // The serializer is looked up from the codec's module by the CardParams type.
        val cardJson = json.encode(
            SerializerLookup.forType(json.module, typeOf<CardParams>()),
            cardParams
        )

        // Encrypt JSON with the supplied key
        val encryptedCardJson = requestCache.encrypt(cardJson, encryptionKey)

        // Only the access code and the encrypted string are sent. The plain card JSON never goes
        // into the request.
        return ApiCalls.wrapCall(
            transactionApi.charge(
                ChargeRequest(
                    accessCode = accessCode,
                    card = encryptedCardJson
                )
            )
        )
    }
}
