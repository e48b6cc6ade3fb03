/*
 * Collects what an AuthWebDialog needs (context, action, parameter bundle, theme and completion
 * listener) and builds it for LoginTargetApp.FACEBOOK. build() writes app_id, plus access_token
 * when a token was stored, into the bundle before creating the dialog. setTheme and
 * setOnCompleteListener return the builder for chaining and must be called before build() to take
 * effect.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.login.LoginTargetApp

open class AuthDialogBuilder {
    private var applicationId: String? = null
    private var action: String?
    private var listener: ActionLambda? = null
    private var parameters: Bundle? = null
    private var theme: Int = 0
    private var context: Context? = null
    private var accessToken: AccessToken? = null

    /**
     * Stores whatever token is current and reads the manifest id only when that token is not
     * active; build() still prefers the token's own id whenever a token is stored.
     */
    constructor(context: FragmentActivity, action: String?, parameters: Bundle?) {
        this.accessToken = AccessToken.getCurrentAccessToken()
        if (!AccessToken.isCurrentAccessTokenActive()) {
            this.applicationId = ManifestMetadata.getApplicationId(context)
        }
        this.context = context
        this.action = action
        if (parameters != null) {
            this.parameters = parameters
        } else {
            this.parameters = Bundle()
        }
    }

    /**
     * A null id falls back to the manifest value, and the result passes requireNotEmpty before it
     * is stored; the action is always "oauth" here.
     */
    constructor(context: Context, applicationId: String?, parameters: Bundle?) {
        val id = applicationId ?: ManifestMetadata.getApplicationId(context)
        ArgumentValidator.requireNotEmpty(id, "applicationId")
        this.applicationId = id
        this.context = context
        this.action = "oauth"
        if (parameters != null) {
            this.parameters = parameters
        } else {
            this.parameters = Bundle()
        }
    }

    /**
     * The bundle is changed in place, so calling build() again rewrites the same keys; without a
     * token, app_id may be written as null.
     */
    open fun build(): AuthWebDialog {
        val token = this.accessToken
        if (token != null) {
            val params = this.parameters
            if (params != null) {
                params.putString("app_id", token.applicationId)
            }
            val params2 = this.parameters
            if (params2 != null) {
                params2.putString("access_token", this.accessToken?.token)
            }
        } else {
            val params3 = this.parameters
            if (params3 != null) {
                params3.putString("app_id", this.applicationId)
            }
        }
        // Both constructors set context, so this throw is not reached through them.
        val localContext = this.context ?: throw IllegalStateException("Required value was null.")
        val dialogAction = this.action
        val params4 = this.parameters
        val dialogTheme = this.theme
        val l = this.listener
        AuthWebDialog.initDefaultTheme(localContext)
        return AuthWebDialog(localContext, dialogAction, params4, dialogTheme, LoginTargetApp.FACEBOOK, l)
    }

    fun getApplicationId(): String? = this.applicationId

    fun getContext(): Context? = this.context

    fun getListener(): ActionLambda? = this.listener

    fun getParameters(): Bundle? = this.parameters

    fun getTheme(): Int = this.theme

    fun setOnCompleteListener(listener: ActionLambda?): AuthDialogBuilder {
        this.listener = listener
        return this
    }

    fun setTheme(theme: Int): AuthDialogBuilder {
        this.theme = theme
        return this
    }
}
