package app.navigation.home.tabs.items

class NavigationItem16025 : BaseTabItem(16025)
