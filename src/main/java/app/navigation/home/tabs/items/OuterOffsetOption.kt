package app.navigation.home.tabs.items

class OuterOffsetOption : BaseTabItem(-14)
