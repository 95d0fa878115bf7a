/*
 * Declares two response models, WithdrawInfoRes and WithdrawPreviewRes, neither with properties.
 */
package cards.baranka.features.withdrawal.data.model

class WithdrawInfoRes

class WithdrawPreviewRes
