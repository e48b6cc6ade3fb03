/*
 * Loads fonts and builds a dependency component around one stored Context. loadAsync suspends in a
 * cancellable coroutine whose continuation is handed to a font callback, while createTypeface
 * loads resource fonts synchronously, and both pass resource typefaces through applyVariation with
 * the font's variation settings. buildComponent wires a graph of factories and providers that all
 * start from the context. The no-argument constructor leaves the context null, which makes the
 * methods that use it throw.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.compose.ui.text.font.Font
import kotlinx.coroutines.suspendCancellableCoroutine

class FontLoader {

    @JvmField
    var context: Context? = null

    /**
     * Modes 1 and 3 keep the given context, while any other value, e.g. 0 or 2, stores its
     * application context instead.
     */
    constructor(context: Context, i: Int) {
        when (i) {
            1 -> this.context = context
            3 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    constructor()

    suspend fun loadAsync(contextFont: Font): Any? {
        when (contextFont) {

            is GoogleFontSpec -> {
                require(contextFont is GoogleFontSpec) { "Only GoogleFontImpl supported (actual $contextFont)" }

                // Query sent with the provider info, e.g. name Sans, weight 700, a style matching
                // 1 and bestEffort true give name=Sans&weight=700&italic=1&besteffort=true.
                val googleBuilder = "name=${contextFont.name}" +
                        "&weight=${contextFont.weight.value}" +
                        "&italic=${if (FontStyleValues.isSame(contextFont.style, 1)) 1 else 0}" +
                        "&besteffort=${if (contextFont.bestEffort) "true" else "false"}"

                val url = SessionRecord(googleBuilder, contextFont.provider.providerInfo)

                val weight = contextFont.weight.compareWeight(FontWeights.boldWeight) >= 0
                // Style code for the request: 3 when the style matches 1 and the weight is at or
                // above boldWeight, 2 for the style alone, 1 for the weight alone, otherwise 0.
                val loading = if (FontStyleValues.isSame(contextFont.style, 1) && weight) 3
                else if (FontStyleValues.isSame(contextFont.style, 1)) 2
                else if (weight) 1
                else 0

                return suspendCancellableCoroutine<Any?> { cont ->
                    val callback = GoogleFontCallback(cont, contextFont)

                    // Callbacks run on the calling thread's looper, or on the main looper when the
                    // thread has none, and from API 28 the handler comes from createAsyncHandler.
                    val looper = Looper.myLooper() ?: Looper.getMainLooper()
                    val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        FontLoaderApi28.instance.createAsyncHandler(looper)
                    } else {
                        Handler(looper)
                    }

                    FontRequests.requestFont(
                        context!!,
                        url,
                        loading,
                        false,
                        0,
                        handler,
                        callback
                    )

                }
            }

            is ResourceFontSpec -> {
                val typeface = suspendCancellableCoroutine<Any?> { cont ->
                    val callback = ResourceFontCallback(cont, contextFont)
                    val context = context!!
                    // A restricted context skips the lookup and fails the callback with -4
                    // directly.
                    if (context.isRestricted) {
                        callback.notifyFailure(-4)
                    } else {
                        ResourceFontLoader.getFontAsync(
                            context,
                            contextFont.resId,
                            TypedValue(),
                            Typeface.NORMAL,
                            callback,
                            false,
                            false
                        )
                    }
                }
                // The resumed value is cast to a nullable Typeface before the font's variation
                // settings are applied against the context.
                return ApplierRef.applyVariation(
                    typeface as Typeface?,
                    contextFont.variationSettings,
                    context!!
                )
            }

            else -> throw IllegalArgumentException("Unknown font type: $contextFont")
        }
    }

    // Wires the component's providers around the configured context.
    fun buildComponent(): RuntimeComponent {
        // Fails with an IllegalStateException naming the Context class when no context was set.
        val context = context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = RuntimeComponent()
        component.baseProvider = CachedProviders.of(AppHelpers.baseFactory)
        // The context factory is stored on the component first because later steps read it back
        // from there; every factory below derives from it, and combinedProvider fills several
        // slots of the five-, seven- and four-dependency factories.
        val contextFactory = SingleDependencyFactory(context, 3)
        component.contextFactory = contextFactory
        val derivedFactory = SingleDependencyFactory(contextFactory, 0)
        component.pairProvider = CachedProviders.of(TwoDependencyFactory(contextFactory, derivedFactory, 0))
        val sharedContextFactory = component.contextFactory
        component.secondaryFactory = SingleDependencyFactory(sharedContextFactory, 2)
        val cachedFactory = CachedProviders.of(SingleDependencyFactory(sharedContextFactory, 1))
        val secondaryFactory = component.secondaryFactory
        val combinedProvider = CachedProviders.of(TwoDependencyFactory(secondaryFactory, cachedFactory, 1))
        component.combinedProvider = combinedProvider
        val constantFactory = ConstantFactory(1)
        val factoryForContext = component.contextFactory
        val tripleFactory = ThreeDependencyFactory(factoryForContext, combinedProvider, constantFactory, 0)
        val baseProvider = component.baseProvider
        val pairProvider = component.pairProvider
        val fiveFactory = FiveDependencyFactory(baseProvider, pairProvider, tripleFactory, combinedProvider, combinedProvider)
        val sevenFactory = SevenDependencyFactory(
            factoryForContext,
            pairProvider,
            combinedProvider,
            tripleFactory,
            baseProvider,
            combinedProvider,
            combinedProvider
        )
        val fourFactory = FourDependencyFactory(baseProvider, combinedProvider, tripleFactory, combinedProvider)
        component.runtimeProvider = CachedProviders.of(ThreeDependencyFactory(fiveFactory, sevenFactory, fourFactory, 1))
        return component
    }

    fun getString(i: Int): String {
        // Throws NullPointerException when no context was set.
        val string = context!!.getString(i)
        return string
    }

    fun createTypeface(pi: Font): Typeface? {

        // Downloadable fonts are rejected here, since they are only loaded through loadAsync.
        if (pi is GoogleFontSpec) {
            throw IllegalStateException("GoogleFont only support async loading: $pi")
        }

        return when (pi) {
            is ResourceFontSpec -> {
                val strategy = pi.loadingStrategy

                // Strategy 0 requires the font, so a null result throws. Strategy 1 turns any
                // failure, that NullPointerException included, into a null typeface that is still
                // passed to applyVariation. Strategy 2 and unknown strategies throw.
                val typeface = if (SdkInitializer.isStrategy(strategy, 0)) {
                    ResourceFontLoader.getFont(context!!, pi.resId)!!
                } else if (SdkInitializer.isStrategy(strategy, 1)) {
                    // Optional loading yields null instead of failing
                    try {
                        ResourceFontLoader.getFont(context!!, pi.resId)!!
                    } catch (e: Throwable) {
                        null
                    }
                } else if (SdkInitializer.isStrategy(strategy, 2)) {
                    throw UnsupportedOperationException("Unsupported Async font load path")
                } else {
                    throw IllegalArgumentException("Unknown loading type " + SdkInitializer.describe(strategy))
                }

                ApplierRef.applyVariation(typeface, pi.variationSettings, context!!)
            }

            else -> null
        }
    }
}
