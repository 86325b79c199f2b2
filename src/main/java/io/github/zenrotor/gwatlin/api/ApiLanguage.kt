package io.github.zenrotor.gwatlin.api

/**
 * Languages the API answers in; [code] is sent as the Accept-Language header.
 */
enum class ApiLanguage(val code: String) {
    /**
     * A new language needs only its constant and its two-letter code.
     */
    EN("en"),
    DE("de"),
    ES("es"),
    FR("fr"),
    ZH("zh")
}
