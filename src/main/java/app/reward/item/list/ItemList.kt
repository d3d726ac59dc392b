package app.reward.item.list

/** The tiles that a grid shows. */
class ItemList(val items: List<RewardItem>?)
