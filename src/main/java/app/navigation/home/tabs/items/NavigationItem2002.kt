package app.navigation.home.tabs.items

class NavigationItem2002 : BaseTabItem(2002)
