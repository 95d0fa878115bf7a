package cards.baranka.presentation.screens.parks.data.model

/**
 * Declares the ClientParkRes response model, which has no properties.
 */
class ClientParkRes
