/*
 * Holds the inflated birthday row binding for ChildBirthdayAdapter.
 */
package com.dradalia.talsaro.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BirthdayDialogItemBinding

class ChildViewHolder(val binding: BirthdayDialogItemBinding) : RecyclerView.ViewHolder(binding.root)
