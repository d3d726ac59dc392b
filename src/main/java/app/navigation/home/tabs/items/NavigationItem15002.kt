package app.navigation.home.tabs.items

class NavigationItem15002 : BaseTabItem(15002)
