package app.navigation.home.tabs.items

class NavigationItem16023 : BaseTabItem(16023)
