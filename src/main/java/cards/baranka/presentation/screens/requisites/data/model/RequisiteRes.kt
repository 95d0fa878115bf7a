package cards.baranka.presentation.screens.requisites.data.model

/**
 * Declares the RequisiteRes response model, which has no properties.
 */
class RequisiteRes
