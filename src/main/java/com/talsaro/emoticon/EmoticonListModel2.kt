package com.talsaro.emoticon

/**
 * The emoticon list item under the name the mappers, entities and screens import; the class itself
 * is emoticon.EmoticonListDomainModel.
 */
typealias EmoticonListModel2 = emoticon.EmoticonListDomainModel
