package app.navigation.home.tabs.items

class LazyAppDisabled : BaseTabItem(-7)
