package app.navigation.home.tabs.items

class SecondaryTabItem : BaseTabItem(-5)
