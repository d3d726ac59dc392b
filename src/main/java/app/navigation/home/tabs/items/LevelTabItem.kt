package app.navigation.home.tabs.items

class LevelTabItem : BaseTabItem(-11)
