package com.garvidor.barexamlibrary.utils.build_config

/**
 * The values the quiz library runs with; Option.start sets them before the quiz screen opens.
 */
object BuildConfig {
    @JvmField var BASE_URL: String = ""
    @JvmField var USER_API_TOKEN_VALUE: String = ""
    @JvmField var USER_UUID_VALUE: String = ""
}
