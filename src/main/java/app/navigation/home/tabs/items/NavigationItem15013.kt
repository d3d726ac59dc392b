package app.navigation.home.tabs.items

class NavigationItem15013 : BaseTabItem(15013)
