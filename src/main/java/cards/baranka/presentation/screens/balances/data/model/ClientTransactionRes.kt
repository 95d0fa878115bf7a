package cards.baranka.presentation.screens.balances.data.model

/**
 * Declares the ClientTransactionRes response model, which has no properties.
 */
class ClientTransactionRes
