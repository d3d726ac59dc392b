package app.navigation.home.tabs.items

class NavigationItem3001 : BaseTabItem(3001)
