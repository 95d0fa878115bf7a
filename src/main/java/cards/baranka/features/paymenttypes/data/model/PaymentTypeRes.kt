package cards.baranka.features.paymenttypes.data.model

/**
 * Declares the PaymentTypeRes response model, which has no properties.
 */
class PaymentTypeRes
