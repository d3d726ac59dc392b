package app.navigation.home.tabs.items

class NavigationItem16022 : BaseTabItem(16022)
