package app.navigation.home.tabs.items

class ListViewItem : BaseTabItem(-2)
