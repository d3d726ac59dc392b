package app.navigation.home.tabs.items

class MoreSlotItem : BaseTabItem(-6)
