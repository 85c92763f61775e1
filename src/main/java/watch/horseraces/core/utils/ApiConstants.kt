package watch.horseraces.core.utils

/**
 * Every server and page address the app reads. The system property [SERVER_PROPERTY] (for example
 * "http://127.0.0.1:40123") points them all at one host: the content proxy under /proxy/, the web
 * API under /api/v3/, the account server at the host root, the bookmaker calls under
 * /<bookmaker>/ and the plain web pages under /pages/<name>. The property is read on every
 * access; when it is unset, each address keeps its default.
 */
object ApiConstants {

    const val SERVER_PROPERTY = "horseraces.server"

    private val server: String?
        get() = System.getProperty(SERVER_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    private fun address(localPath: String, default: String) =
        server?.let { it + localPath } ?: default

    private fun page(name: String, default: String) = address("/pages/$name", default)

    /**
     * Content proxy base; it ends in "/" as Retrofit requires.
     */
    val PROXY_BACKEND_URL: String
        get() = address("/proxy/", "https://proxy.racing-app.example/")

    /** Host of the articles' images, whose paths start at the host root. */
    val ARTICLE_IMAGE_HOST: String
        get() = address("", "https://www.sample-site.example")

    val ATR_WEB_API_URL: String
        get() = address("/api/v3/", "https://webapi.racing-app.example/api/v3/")

    /**
     * Base of the live-video subscription check; its paths start at the host root.
     */
    val ATR_SERVICE_URL: String
        get() = address("/", "http://webapi.example/")

    /**
     * The double slash is part of the account server's address.
     */
    val LOGIN_URL: String
        get() = address("//api/Login", "https://api.racing-portal.example//api/Login")

    val BET365_TOKEN_URL: String
        get() = address("/bet365/v1/auth/oauth/token", "https://gateway-members.bet365.com/v1/auth/oauth/token")

    val BETFAIR_BALANCE_URL: String
        get() = address("/betfair/balance", "https://wallet.betfair.example/balance")

    val BETVICTOR_BALANCE_URL: String
        get() = address("/betvictor/balance", "https://wallet.betvictor.example/balance")

    val SITE_URL: String
        get() = page("", "https://www.horse-portal.example/")

    val PASSWORD_RESET_URL: String
        get() = page("password-reset", "https://www.racing-portal.example/password-reset")

    val REGISTRATION_URL: String
        get() = page("registration", "https://secure.racing-portal.example/Registration/register.aspx")

    val VIDEO_REGISTRATION_URL: String
        get() = page("registration", "https://secure.raceday.example/Registration/register.aspx")

    val PLAYER_PURCHASE_URL: String
        get() = page("player-purchase", "https://m.raceday.example/player-purchase")

    val PRIVACY_POLICY_URL: String
        get() = page("privacy-policy", "https://www.turfapp.example/privacy-policy")

    val CONTACT_US_URL: String
        get() = page("contactus", "https://www.turfapp.example/contactus")

    val RESPONSIBLE_GAMBLING_URL: String
        get() = page("responsible-gambling", "https://www.turfapp.example/responsible-gambling")

    val BET365_T_AND_Cs: String
        get() = page("bet365-terms", "https://www.bet365.example/terms")

    val WILLIAM_HILL_T_AND_Cs: String
        get() = page("williamhill-terms", "https://www.williamhill.example/terms")

    val LADBROKES_T_AND_Cs: String
        get() = page("ladbrokes-terms", "https://www.ladbrokes.example/terms")

    val CORAL_T_AND_Cs: String
        get() = page("coral-terms", "https://www.coral.example/terms")

    val PADDY_POWER_T_AND_Cs: String
        get() = page("paddypower-terms", "https://www.paddypower.com/en/aboutUs/Terms.and.Conditions/")

    val BETFAIR_T_AND_Cs: String
        get() = page("betfair-terms", "https://www.betfair.example/terms")

    val BETVICTOR_TERMS_URL: String
        get() = page("betvictor-terms", "https://www.betvictor.example/terms")

    /**
     * Build flavour; a "prod" build hides ad banners in versions newer than the one allowed to
     * show them.
     */
    const val FLAVOR_TYPE = "prod"

    /**
     * Put in front of article and comment HTML shown in WebViews.
     */
    val WEB_ARTICLE_CSS =
        "<style>body{font-family:sans-serif;font-size:14px;line-height:1.4;color:#222222;margin:0;padding:8px}" +
            "img{max-width:100%;height:auto}a{color:#0B5394}</style>"
}
