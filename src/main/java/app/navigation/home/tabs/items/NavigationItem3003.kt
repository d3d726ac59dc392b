package app.navigation.home.tabs.items

class NavigationItem3003 : BaseTabItem(3003)
