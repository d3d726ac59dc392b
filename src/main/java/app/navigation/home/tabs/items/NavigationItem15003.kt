package app.navigation.home.tabs.items

class NavigationItem15003 : BaseTabItem(15003)
