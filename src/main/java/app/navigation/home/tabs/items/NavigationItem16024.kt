package app.navigation.home.tabs.items

class NavigationItem16024 : BaseTabItem(16024)
