package io.github.zenrotor.gwatlin.api.exception

/**
 * Represents api request exception
 */
class ApiRequestException(message: String?) : Exception(message)
