package app.navigation.home.tabs.items

class NavigationItem15001 : BaseTabItem(15001)
