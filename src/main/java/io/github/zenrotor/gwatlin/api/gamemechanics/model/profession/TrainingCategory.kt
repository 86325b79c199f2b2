package io.github.zenrotor.gwatlin.api.gamemechanics.model.profession

import kotlinx.serialization.Serializable

/**
 * What a profession's training unlocks.
 */
@Serializable
enum class TrainingCategory {
    /**
     * Decoded by constant name, so renaming a constant breaks decoding.
     */
    Skills,
    Specializations,
    EliteSpecializations
}
