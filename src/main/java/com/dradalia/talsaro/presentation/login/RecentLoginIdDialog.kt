/*
 * A dialog that shows saved login entries through LoginHistoryAdapter and hands the item-click and
 * delete callbacks straight to that adapter.
 */
package com.dradalia.talsaro.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.model.LoginData
import app.databinding.DialogLoginHistoryBinding
import com.dradalia.talsaro.presentation.core.LifecycleAlertDialog
import app.list.LoginHistoryAdapter

class RecentLoginIdDialog(
    context: Context,
    private val saveTokenIdList: List<LoginData>,
    private val onItemClick: (String, String, String) -> Unit,
    private val onDeleteClick: (String, String) -> Unit,
) : LifecycleAlertDialog(context) {

    private val binding = DialogLoginHistoryBinding.inflate(LayoutInflater.from(context))
    private val adapter = LoginHistoryAdapter(onItemClick, onDeleteClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The list is fixed at construction and is submitted once in onCreate, after the content
        // view has been set.
        adapter.submitList(saveTokenIdList)
        binding.recyclerviewLoginHistory.adapter = adapter
    }
}
