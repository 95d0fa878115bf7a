package cards.baranka.presentation.custom_views

import cards.baranka.R

/**
 * Length of one rotation of the spinner image.
 */
private const val ROTATE_ANIMATION_DURATION = 800;
private const val IMAGE_RESOURCE_ID = R.drawable.progress_icon_200;
