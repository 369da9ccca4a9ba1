/*
 * Shows commands in a RecyclerView, each row with an upper-cased first letter as header, the
 * command and description rendered from HTML, and copy, share and audio buttons that pass plain
 * text to an OnButtonClickListener. The full list is kept in commandList and the visible one in
 * commandListFiltered; the filter builds a new visible list and publishResults swaps it in, while
 * binding, counting and getSections all read the visible one. getSections must run before
 * getPositionForSection, because it fills the start positions that the latter reads.
 */
package norvaro.androing.norvaro.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androing.norvaro.R;

import java.util.ArrayList;
import java.util.List;

import norvaro.androing.norvaro.room.CommandModel;

public class CommandsListAdapter extends RecyclerView.Adapter<CommandsListAdapter.ViewHolder> implements SectionIndexer, Filterable {
    private ArrayList<CommandModel> commandList;
    /**
     * Starts as the same list object as commandList; the filter later replaces it with a new list,
     * or with commandList again for an empty query.
     */
    private ArrayList<CommandModel> commandListFiltered;
    /**
     * Null until getSections runs; index k holds the row where the k-th distinct initial letter
     * first appears.
     */
    private ArrayList<Integer> mSectionPositions;
    private Context mContext;
    private OnButtonClickListener onButtonClickListener;
    /**
     * 0 gives a white card with colorPrimaryD text and 1 the reverse; other values leave the
     * layout's colours.
     */
    private int themeColor = 0;


    public CommandsListAdapter(ArrayList<CommandModel> commandList, Context context, OnButtonClickListener onButtonClickListener, int themeColor) {
        this.commandList = commandList;
        this.commandListFiltered = commandList;
        this.mContext = context;
        this.onButtonClickListener = onButtonClickListener;
        this.themeColor = themeColor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_command_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CommandModel commandModel = commandListFiltered.get(i);
        viewHolder.txtCommands.setText(Html.fromHtml(commandModel.getStrCommand()));
        // Takes the first character of the raw command text and upper-cases it, e.g. "grep" gives
        // "G", so every command must be non-empty.
        viewHolder.txtHeader.setText(String.valueOf(commandModel.getStrCommand().charAt(0)).toUpperCase());
        viewHolder.txtDescription.setText(Html.fromHtml(commandModel.getStrDescription()));

        //Changing Color According to Theme

        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.txtHeader.getBackground();
        // The header background is cast to GradientDrawable, so the row layout must give txtHeader
        // a shape background. Both branches set every colour, which matters because recycled
        // holders keep the colours of the row they showed before.
        if (themeColor == 0) {
            viewHolder.txtHeader.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.txtCommands.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryD));
            viewHolder.txtDescription.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryD));
            ImageViewCompat.setImageTintList(viewHolder.imgCopy, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimaryD)));
            ImageViewCompat.setImageTintList(viewHolder.imgShare, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimaryD)));
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (themeColor == 1) {
            viewHolder.txtHeader.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryD));
            viewHolder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryD));
            viewHolder.txtCommands.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.txtDescription.setTextColor(mContext.getResources().getColor(R.color.white));
            ImageViewCompat.setImageTintList(viewHolder.imgCopy, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)));
            ImageViewCompat.setImageTintList(viewHolder.imgShare, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)));
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.white));
        }


        // Line limits are set from the model's flags on every bind, since a reused holder would
        // otherwise keep the previous row's state.
        if (commandModel.isHeaderExpand()) {
            viewHolder.txtHeader.setMaxLines(2);
        } else {
            viewHolder.txtHeader.setMaxLines(1);
        }
        if (!commandModel.isExpand()) {
            viewHolder.txtDescription.setMaxLines(2);
        } else {
            viewHolder.txtDescription.setMaxLines(Integer.MAX_VALUE);
        }
        // The expanded flag is stored on the model, so it survives when the row scrolls off and is
        // bound again; the description switches between two lines and no limit.
        viewHolder.cardView.setOnClickListener(view -> {
            if (commandModel.isExpand()) {
                commandModel.setExpand(false);
                viewHolder.txtDescription.setMaxLines(2);
            } else {
                commandModel.setExpand(true);
                viewHolder.txtDescription.setMaxLines(Integer.MAX_VALUE);
            }
            commandListFiltered.set(i, commandModel);
        });

        viewHolder.imgCopy.setOnClickListener(view -> {
            // Copy, share and audio all send the same text: command and description with their
            // HTML stripped by Html.fromHtml, joined by a blank line, e.g. "ls", an empty line,
            // then its description.
            String titleDes = Html.fromHtml(commandModel.getStrCommand()).toString() + "\n\n" + Html.fromHtml(commandModel.getStrDescription()).toString();
            onButtonClickListener.onCopyButtonClick(titleDes);
        });
        viewHolder.imgShare.setOnClickListener(view -> {
            String titleDes = Html.fromHtml(commandModel.getStrCommand()).toString() + "\n\n" + Html.fromHtml(commandModel.getStrDescription()).toString();
            onButtonClickListener.onShareButtonClick(titleDes);
        });
        viewHolder.icAudio.setOnClickListener(view -> {
            String titleDes = Html.fromHtml(commandModel.getStrCommand()).toString() + "\n\n" + Html.fromHtml(commandModel.getStrDescription()).toString();
            onButtonClickListener.onAudioButtonClick(titleDes);
        });
    }

    @Override
    public int getItemCount() {
        return commandListFiltered.size();
    }

    @Override
    public Object[] getSections() {
        // Walks the visible list in order and records each upper-cased first letter the first time
        // it appears, with its row; commands awk, bash, cat, cd give sections A, B, C at positions
        // 0, 1, 2. Sections follow the order in which letters first appear.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = commandListFiltered.size(); i < size; i++) {
            String section = String.valueOf(commandListFiltered.get(i).getStrCommand().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Valid only after getSections has filled mSectionPositions for the current list, and only
        // for i below the number of sections it returned.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    /**
     * Each method receives the plain command and description text built in onBindViewHolder.
     */
    public interface OnButtonClickListener {
        void onCopyButtonClick(String strDesCommand);

        void onShareButtonClick(String strDesCommand);

        void onAudioButtonClick(String strDesCommand);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full list. Otherwise this is a case-insensitive
                // substring match on command text only, e.g. "GR" matches "grep". Descriptions are
                // not searched.
                // This runs on the filter's own thread, so only publishResults swaps the list
                // that the screen reads.
                String charString = constraint.toString();
                ArrayList<CommandModel> results;
                if (charString.isEmpty()) {
                    results = commandList;
                } else {
                    ArrayList<CommandModel> filteredList = new ArrayList<>();
                    for (CommandModel row : commandList) {
                        if (row.getStrCommand().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swapping the reference and redrawing every row keeps getItemCount and binding in
                // step with the new list.
                commandListFiltered = (ArrayList<CommandModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the array resource named mdcolor_ followed by typeColor, e.g. typeColor "x" looks
     * for mdcolor_x, and returns a random colour from it. A missing array or an unreadable entry
     * gives black, and the TypedArray is recycled after its single read.
     */
    private int getMatColor(String typeColor) {
        int returnColor = Color.BLACK;
        int arrayId = mContext.getResources().getIdentifier("mdcolor_" + typeColor, "array", mContext.getPackageName());

        if (arrayId != 0) {
            TypedArray colors = mContext.getResources().obtainTypedArray(arrayId);
            // Math.random() is below 1, so with 10 colours a draw of 0.99 gives index 9 and the
            // index never reaches the length.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            colors.recycle();
        }
        return returnColor;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtHeader, txtCommands, txtDescription;
        public ImageView imgCopy, imgShare, icAudio;
        private CardView cardView;

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            txtHeader = view.findViewById(R.id.txtHeader);
            txtCommands = view.findViewById(R.id.txtCommand);
            txtDescription = view.findViewById(R.id.txtDescription);
            imgCopy = view.findViewById(R.id.imgCopyCommand);
            imgShare = view.findViewById(R.id.imgShareCommand);
            icAudio = view.findViewById(R.id.imgAudioCommand);
        }
    }
}
