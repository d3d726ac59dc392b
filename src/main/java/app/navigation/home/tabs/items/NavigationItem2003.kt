package app.navigation.home.tabs.items

class NavigationItem2003 : BaseTabItem(2003)
