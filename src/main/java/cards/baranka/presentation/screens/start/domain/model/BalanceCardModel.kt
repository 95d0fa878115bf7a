package cards.baranka.presentation.screens.start.domain.model

/**
 * Card model with an optional name, plus WidgetModel, which has no properties.
 */
data class BalanceCardModel(val name: String?)

class WidgetModel
