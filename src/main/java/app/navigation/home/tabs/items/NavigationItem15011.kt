package app.navigation.home.tabs.items

class NavigationItem15011 : BaseTabItem(15011)
