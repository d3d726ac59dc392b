package app.channel

/**
 * A start-up module that stays off on the channels that [ChannelPolicy] restricts.
 */
interface ChannelLimited
