package app.navigation.home.tabs.items

class StartConfigItem : BaseTabItem(-12)
