package app.navigation.home.tabs.items

class NavigationItem16026 : BaseTabItem(16026)
