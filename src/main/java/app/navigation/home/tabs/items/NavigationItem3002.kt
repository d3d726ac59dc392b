package app.navigation.home.tabs.items

class NavigationItem3002 : BaseTabItem(3002)
