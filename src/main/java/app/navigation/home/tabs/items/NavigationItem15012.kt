package app.navigation.home.tabs.items

class NavigationItem15012 : BaseTabItem(15012)
