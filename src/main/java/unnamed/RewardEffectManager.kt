package unnamed

/** The task page's reward sounds, played by SoundEffectPlayer. */
class RewardEffectManager private constructor() {
    /** Coins fly in. */
    fun onRewardAnimation() = SoundEffectPlayer.getInstance().playAddRedSound()

    /** A red packet opens. */
    fun onRedPacketShow() = SoundEffectPlayer.getInstance().playPopupSound()

    companion object {
        // Made once with the companion and shared by every caller; it holds no state.
        private val instance = RewardEffectManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
