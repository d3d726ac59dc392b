package app.navigation.home.tabs.items

class NavigationItem15024 : BaseTabItem(15024)
