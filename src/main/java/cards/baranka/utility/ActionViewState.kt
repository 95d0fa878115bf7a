package cards.baranka.utility

/**
 * Two states for action views; the button row is enabled only on ENABLED.
 */
enum class ActionViewState { ENABLED, DISABLED }
