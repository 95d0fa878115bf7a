package cards.baranka.presentation.screens.start.data.model

/**
 * Declares the UpdateStatusRes response model, which has no properties.
 */
class UpdateStatusRes
